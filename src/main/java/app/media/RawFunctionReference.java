/*
 * Function reference of a given arity, either unbound with the NoReceiver marker or bound to an
 * explicit receiver object.
 */
package app.media;

public class RawFunctionReference extends FunctionReferenceBase {
    public RawFunctionReference(int arity, Class owner, String name, String signature) {
        super(arity, CallableReference.NoReceiver.instance, owner, name, signature);
    }

    public RawFunctionReference(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature);
    }
}
