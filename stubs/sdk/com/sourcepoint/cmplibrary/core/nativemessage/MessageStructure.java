// Stand-in for the Sourcepoint consent SDK (cmplibrary; not served by any registry): a native consent
// message (com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure). The stand-in never
// builds one.
package com.sourcepoint.cmplibrary.core.nativemessage;

public final class MessageStructure {
}
