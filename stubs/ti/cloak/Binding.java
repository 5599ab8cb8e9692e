// Stand-in for the device build's native key library (libti.cloak.so), which is not here: there is
// no key on this machine, and none is made.
package ti.cloak;

public class Binding
{
	public static native byte[] getKey(byte[] salt);
}
