// Stand-in for the object-storage SDK's exception types (the SDK is not served): a failure reported by the store.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
}
