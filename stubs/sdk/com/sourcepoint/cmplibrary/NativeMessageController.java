// Stand-in for the Sourcepoint consent SDK (cmplibrary; not served by any registry): the controller of a
// native consent message (com.sourcepoint.cmplibrary.NativeMessageController). The stand-in never
// builds a native message, so it has no members.
package com.sourcepoint.cmplibrary;

public interface NativeMessageController {
}
