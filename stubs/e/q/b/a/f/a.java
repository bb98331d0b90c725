// Stand-in for the object-storage library (obfuscated name kept): the progress listener of an upload.
package e.q.b.a.f;

public interface a {
    void a(long complete, long target);
}
