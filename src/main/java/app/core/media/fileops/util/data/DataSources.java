/*
 * Holds one nested interface, Source, and neither declares any members.
 */
package app.core.media.fileops.util.data;

public interface DataSources {
    interface Source {
    }
}
