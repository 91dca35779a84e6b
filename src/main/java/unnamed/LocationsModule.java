package unnamed;

/** The module of the locations tab's subcomponent; its presenter's parts are built there. */
public final class LocationsModule {
}
