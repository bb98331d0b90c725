// Stand-in for the object-storage SDK's exception types (the SDK is not served): a failure on this side.
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(Throwable cause) {
        super(cause);
    }
}
