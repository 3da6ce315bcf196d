package unnamed;

public final class Holder {

    public final Releasable resource;

    public Holder(Releasable resource, Registration registration) {
        this.resource = resource;
    }
}
