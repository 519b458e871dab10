/*
 * Callback contract for a sync run, made up of a start notice, progress reports that carry the
 * current count, and a finish notice.
 */
package app.injection;

public interface SyncCallbacks {
    void onStart();
    void onProgress(int current);
    void onFinish();
}
