// Stand-in for the object-storage library (obfuscated name kept): the request of an upload.
package e.q.b.a.g;

public class a {
}
