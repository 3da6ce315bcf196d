/*
 * Turns font requests into typeface handles and keeps them in a shared LRU cache. load shifts the
 * requested weight by the platform text scale and passes a FontRequest to loadTypeface.
 * loadTypeface checks the cache under the holder's lock and drops an entry whose handle is no
 * longer valid. It then loads through loadInternal outside that lock and takes the lock again to
 * store the result. loadInternal uses the default typeface for null or generic families, builds
 * one from the file for file families, and returns null for any other family type.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontLoader implements Loader {
    public final Platform platform;
    public final CacheHolder cache;

    public FontHandle load(FontFamilies family, FontWeight weight, int style, int flags) {
        FontWeight weight2;
        int scale = platform.textScale;
        // A scale of 0 or Integer.MAX_VALUE leaves the weight as it is; otherwise, for example,
        // weight 700 with scale 400 gives 1100, which is clamped to 1000.
        if (scale != 0 && scale != Integer.MAX_VALUE) {
            int newWeight = MathClamp.clamp(weight.weight + scale, 1, 1000);
            weight2 = new FontWeight(newWeight);
        } else {
            weight2 = weight;
        }
        return loadTypeface(new FontRequest(family, weight2, style, flags));
    }

    public FontHandle loadTypeface(FontRequest request) {
        CacheHolder cache = this.cache;
        synchronized (cache.lock) {
            // A cached handle that is still valid is returned at once, with no load.
            FontHandle cached = (FontHandle) ((LruCache) cache.store).get(request);
            if (cached != null) {
                if (cached.valid) {
                    return cached;
                }
                // drop the stale entry before loading a fresh one
                LruCache store = (LruCache) cache.store;
                Object removed;
                // The store's map and size counter are changed directly under the store's own
                // lock, so entryRemoved is called afterwards, outside that lock, with a null
                // replacement.
                synchronized (store.lock) {
                    removed = store.map.entries.remove(request);
                    if (removed != null) {
                        store.size--;
                    }
                }
                if (removed != null) {
                    store.entryRemoved(request, removed, null);
                }
            }
        }

        FontHandle loadTypeface;
        // The load runs without the cache lock, so two threads may load the same request at the
        // same time.
        try {
            loadTypeface = loadInternal(request);
            if (loadTypeface == null) {
                throw new IllegalStateException("Could not load font");
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }

        synchronized (cache.lock) {
            // The handle is stored only if no other thread cached this request in the meantime and
            // the new handle is valid; in every case the freshly loaded handle is returned.
            if (((LruCache) cache.store).get(request) == null && loadTypeface.valid) {
                ((LruCache) cache.store).put(request, loadTypeface);
            }
        }
        return loadTypeface;
    }

    private FontHandle loadInternal(FontRequest request) {
        FontFamilies family = request.family;

        int style = request.style;
        FontWeight weight = request.weight;

        Typeface typeface;
        // A family that is neither generic nor FileFamily yields null, which loadTypeface turns
        // into an exception.
        if (family != null && !(family instanceof GenericFamily)) {
            if (!(family instanceof FileFamily)) {
                return null;
            }
            typeface = Options.create(((FileFamily) family).file, weight, style);
        } else {
            typeface = Options.create(null, weight, style);
        }
        return new FontHandle(typeface);
    }

    public FontLoader(Registry registry, Platform platform) {
        CacheHolder cacheDefaults = CacheDefaults.DEFAULT;
        KeyType keyType = KeyDefaults.DEFAULT;
        Fallback fallback = FallbackDefaults.DEFAULT;
        ScopeFactory.create(Brush.combine(keyType, fallback).with(SystemFonts.INSTANCE).with(new Context2(null)));
        new Options((byte) 2);
        this.platform = platform;
        // The cache comes from the static CacheDefaults.DEFAULT, so every loader built by this
        // constructor shares one cache.
        this.cache = cacheDefaults;
        new Supplier(this, (byte) 27);
    }
}
