/*
 * Holds one nested interface, Action; neither one declares any members.
 */
package app.core.media.fileops.util.view.fileops;

public interface FileActions {
    interface Action {
    }
}
