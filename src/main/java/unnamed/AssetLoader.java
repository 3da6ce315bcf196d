/*
 * Serves two roles through shared fields. Built from an AssetManager, it opens asset streams and
 * reports compressed assets to a diagnostics sink, with an SDK-dependent options value. Built from
 * name, type and version tables, it forms a parent-linked chain whose key field maps ids to name
 * indices: withOptions creates a child filled from parameter protos, and lookupIndex searches a
 * child before walking up through its parents.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;

public final class AssetLoader {
	public boolean initialized;
	public final Serializable key;
	public final Object source;
	public final Object executor;
	public final Object options;
	public final Object config;
	public Object token;
	public Object parent;

	public AssetLoader(final NameTable nameTable, final ItemList3 typeTable, final VersionTable versionTable, final boolean initialized, final List options, final int mask) {
		// Bit 0x20 of mask replaces the options list with EmptyListHolder.INSTANCE; the loader is
		// created without a parent.
		this(nameTable, typeTable, versionTable, initialized, null, (mask & 0x20) != 0 ? EmptyListHolder.INSTANCE : options);
	}

	/**
	 * openFd throws FileNotFoundException for assets stored compressed; when its message mentions
	 * that, the sink is told before null is returned. Any other FileNotFoundException also yields
	 * null, while other IOExceptions propagate.
	 */
	public FileInputStream openInputStream(AssetManager assetManager, String assetName) throws IOException {
		try {
			return assetManager.openFd(assetName).createInputStream();
		} catch (FileNotFoundException e) {
			String message = e.getMessage();
			if (message != null && message.contains("compressed")) {
				((DiagnosticsSink) source).reportCompressed();
			}
			return null;
		}
	}

	public final void postEvent(final int sourceId, final Serializable event) {
		((Executor) executor).execute(new EventTask(this, sourceId, event));
	}

	/**
	 * Needs key to be the LinkedHashMap set by the table constructors. Example: a child mapping 3
	 * to 7 answers 7 for 3; for 5 it asks its parent, and the root returns null.
	 */
	public final Integer lookupIndex(int event) {
		final Integer ret = (Integer) ((LinkedHashMap) key).get(event);
		if (ret == null) {
			final AssetLoader fromParent = (AssetLoader) parent;
			return fromParent != null ? fromParent.lookupIndex(event) : null;
		}
		return ret;
	}

	public AssetLoader(final NameTable nameTable, final ItemList3 typeTable, final VersionTable versionTable, final boolean initialized, final AssetLoader parent, final List options) {
		executor = nameTable;
		this.source = typeTable;
		this.options = versionTable;
		this.initialized = initialized;
		this.parent = parent;
		config = options;
		key = new LinkedHashMap();
		token = StateFactory.create();
	}

	public AssetLoader(AssetManager manager, Executor executor, DiagnosticsSink source, String path, File fileData) {

		initialized = false;
		this.executor = executor;
		this.source = source;
		this.key = path;
		this.config = fileData;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			options = Helpers.SDK_S_VALUE;
		} else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R || Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
			options = Helpers.SDK_Q_VALUE;
		} else {
			this.options = null;
		}
	}


	public final AssetLoader withOptions(final List options) {
		final AssetLoader child = new AssetLoader((NameTable) executor, (ItemList3) source, (VersionTable) this.options, this.initialized, this, (List) this.config);
		for (ParameterProto proto : (List<ParameterProto>) options) {
			((LinkedHashMap) child.key).put(proto.id, proto.nameIndex);
		}
		return child;
	}
}
