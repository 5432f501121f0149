// Compile copy of androidx.privacysandbox.ads' TopicsManagerFutures implementation; no job runs it.
package app.media.pipeline;

import app.media.request.Request;

public final class PipelineClient {
    public final TopicsManager manager;

    public PipelineClient(TopicsManager manager) {
        this.manager = manager;
    }

    /** androidx.privacysandbox.ads' TopicsManager. */
    public abstract static class TopicsManager {
        /** getTopics. */
        public abstract Object w(Request request);
    }
}
