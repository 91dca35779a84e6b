/*
 * Holds the receiver, owner class, name and signature of a callable reference and builds its
 * reflected form only on first request through getReflected, which calls the subclass's
 * computeReflected and caches the result. The cache field is transient, so a deserialized instance
 * computes it again. getOwner turns the stored class into a package or class container depending
 * on isTopLevel.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;

import java.io.Serializable;

/**
 * Base class for callable references whose reflected form is computed lazily.
 */
public abstract class CallableReference implements KCallable, Serializable {
    /**
     * Sentinel receiver meaning no receiver is bound; the no-argument constructor uses it.
     */
    public static final Object DEFAULT_RECEIVER = NoReceiver.getInstance();

    public static class NoReceiver implements Serializable {
        public static final NoReceiver INSTANCE = new NoReceiver();

        public static NoReceiver getInstance() {
            return INSTANCE;
        }
    }

    public final Object receiver;

    public transient KCallable reflected;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public CallableReference() {
        this(DEFAULT_RECEIVER);
    }

    public CallableReference(Object receiver) {
        this(receiver, null, null, null, false);
    }

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public Object getBoundReceiver() {
        return receiver;
    }

    /**
     * Creates the reflected form of this callable.
     */
    public abstract KCallable computeReflected();

    public String getName() {
        return name;
    }

    public KDeclarationContainer getOwner() {
        // References built through the one- or zero-argument constructors have no owner class and
        // so report no owner.
        if (owner == null) return null;

        return isTopLevel ? Reflection.getOrCreateKotlinPackage(owner) : Reflection.getOrCreateKotlinClass(owner);
    }

    public String getSignature() {
        return signature;
    }

    public KCallable getReflected() {
        KCallable callable2 = this.reflected;
        if (callable2 == null) {
            callable2 = this.computeReflected();
            this.reflected = callable2;
        }
        return callable2;
    }

}
