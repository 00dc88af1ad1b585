/*
 * Screen state carrying one ResourceItem.
 */
package screen;

public final class ResourceState extends ScreenState {
    public final transform.ResourceItem resource;

    public ResourceState(transform.ResourceItem resource) {
        this.resource = resource;
    }
}
