/*
 * Stand-in for the invented name `sharing.SharingConfig`, kotlinx.coroutines' SharingConfig (internal there): how
 * `shareIn`/`stateIn` share an upstream (the upstream, the shared flow's extra buffer, its overflow policy and the
 * context the sharing runs in), as `Coroutines.configureSharing` works it out.
 */
package sharing;

public final class SharingConfig {
    public final Object upstream;
    public final int extraBufferCapacity;
    public final Object onBufferOverflow;
    public final Object context;

    public SharingConfig(Object upstream, int extraBufferCapacity, Object onBufferOverflow, Object context) {
        this.upstream = upstream;
        this.extraBufferCapacity = extraBufferCapacity;
        this.onBufferOverflow = onBufferOverflow;
        this.context = context;
    }
}
