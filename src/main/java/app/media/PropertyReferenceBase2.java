/*
 * Base for property references that compare, hash and print by owner class, name and signature.
 * equals treats two such references as equal when owner, name, signature and receiver all match,
 * and defers to the reflected object for other jp.h_2 values. hashCode multiplies the owner class
 * hash by 31, combines it with name through HashUtils and adds the signature hash; the receiver is
 * left out, which keeps equal objects' hashes equal. getUnderlying and toString use getReflected
 * and throw or print a fallback text when it returns this same object.
 */
package app.media;

import app.diagnostics.AppUtils;

import t1.HashUtils;

public abstract class PropertyReferenceBase2 extends CallableReference implements jp.h_2 {

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof PropertyReferenceBase2) {
            CallableReference other = (PropertyReferenceBase2) obj;
            return !getKotlinClass().equals(other.getKotlinClass())
                    || !name.equals(other.name)
                    || !signature.equals(other.signature)
                    || !AppUtils.equalsNullSafe(receiver, other.receiver)
                    ? false
                    : result;
        }
        if (obj instanceof jp.h_2) {
            return obj.equals(getReflected());
        }
        return false;
    }

    public final jp.h_2 getUnderlying() {
        jp.a_2 reflected = getReflected();
        if (reflected == this) {
            throw new ro.g_2();
        }
        return (jp.h_2) reflected;
    }

    @Override
    public final int hashCode() {
        int hash = getKotlinClass().hashCode() * 31;
        int combined = HashUtils.a(name, hash, 31);
        return signature.hashCode() + combined;
    }

    @Override
    public final String toString() {
        jp.a_2 reflected = getReflected();
        if (reflected != this) {
            return reflected.toString();
        }
        return androidx.activity.e_2.a(android.support.v4.media.c_2.a("property "), name, " (Kotlin reflection is not available)");
    }

    public PropertyReferenceBase2() {
    }

    public PropertyReferenceBase2(Object receiver, Class owner, String name, String signature, int flags) {
        // Only the lowest flag bit is passed on, as a boolean: flags 1 gives true, while 0 or 2
        // give false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }
}
