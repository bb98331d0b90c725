// Stand-in for the object-storage library (obfuscated name kept): the result of an upload.
package e.q.b.a.g;

public class b {
}
