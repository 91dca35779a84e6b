package unnamed;

/** A module of the root graph; its provisions stand in AppComponent.1.java, out of the build. */
public final class PaymentModule {
}
