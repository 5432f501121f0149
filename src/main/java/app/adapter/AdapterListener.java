package app.adapter;

/**
 * The type under which the compress screen keeps its result adapter (CompressImagesAdapter).
 */
public interface AdapterListener {
}
