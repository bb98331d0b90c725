// Stand-in for the object-storage library (obfuscated name kept): the result listener of an upload.
package e.q.b.a.f;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;

public interface b {
    /** The upload failed. */
    void a(e.q.b.a.g.a request, CosXmlClientException clientException, CosXmlServiceException serviceException);

    /** The upload succeeded. */
    void b(e.q.b.a.g.a request, e.q.b.a.g.b result);
}
