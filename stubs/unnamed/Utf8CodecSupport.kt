// Stand-in names for androidx pieces Utf8Codec reads: the view-tree lifecycle owner tag.
package unnamed

/** ViewTreeLifecycleOwner's tagged owner. */
typealias ViewTreeOwner = LifecycleOwner

/** The Compose runtime's MutableState as mutableStateOf returns it. */
typealias ObservableValue = Container
