/*
 * Sends download message snapshots to a fixed set of single-thread flows, so that snapshots with
 * the same task id are delivered in order on one thread while different tasks are spread across
 * flows. dispatch holds a lock on the shared flows list while it picks a flow and records the id,
 * then submits the snapshot after the lock is released. Each flow takes out one copy of the id
 * under the same lock once the callback has received that snapshot.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SnapshotDispatcher {
    private final MessageSnapshotFlow.MessageReceiver callback;

    private final List<DispatchFlow> flows;

    public SnapshotDispatcher(int maxDownloading, MessageSnapshotFlow.MessageReceiver callback) {
        this.callback = callback;
        flows = new ArrayList<>();
        for (int i = 0; i < maxDownloading; i++) {
            flows.add(new DispatchFlow(i));
        }
    }

    public void dispatch(MessageSnapshot snapshot) {
        DispatchFlow dispatchFlow = null;
        try {
            synchronized (flows) {
                final int id = snapshot.getId();
                // 查找指定task所在的dispatch flow
                for (DispatchFlow flow : flows) {
                    // An id stays in a flow while any of its snapshots are still queued, so later
                    // snapshots of the same task join that flow and keep their order.
                    if (flow.ids.contains(id)) {
                        dispatchFlow = flow;
                        break;
                    }
                }

                if (dispatchFlow == null) {
                    int min = 0;
                    // 选择一下空闲的dispatch flow
                    for (DispatchFlow flow : flows) {
                        // 1、如果适合当前taskId的Flow已经存在，那么直接用这个，
                        // 2、如果没有的话，那么选择一个空闲最多的Flow（也就是找到一个集合容量最小的Flow）
                        if (flow.ids.size() <= 0) {
                            dispatchFlow = flow;
                            break;
                        }

                        // min equal to 0 means no flow has been picked yet, because an empty flow
                        // would already have ended the loop. For sizes [2,1,3], min becomes 2 and
                        // then 1, so the second flow is picked.
                        if (min == 0 || flow.ids.size() < min) {
                            min = flow.ids.size();
                            dispatchFlow = flow;
                        }
                    }
                }

                // The id is added once for each snapshot, so a list can hold duplicates that count
                // the snapshots still queued.
                dispatchFlow.addId(id);
                return;
            }
        } finally {
            // This runs in finally, after the synchronized block is left, so the executor is
            // handed the task without holding the lock on flows.
            dispatchFlow.dispatchSnapshot(snapshot);
        }
    }

    public class DispatchFlow {

        private final List<Integer> ids;

        private final Executor executor;

        public DispatchFlow(int id) {
            ids = new ArrayList<>();
            // A single thread per flow makes delivery sequential within the flow.
            executor = ThreadPools.newFixedPool(1, "Flow-" + id);
        }

        public void dispatchSnapshot(final MessageSnapshot snapshot) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    SnapshotDispatcher.this.callback.receive(snapshot);
                    synchronized (flows) {
                        // Integer.valueOf makes this remove(Object), which takes out one copy of
                        // the id value rather than the element at that index.
                        ids.remove(Integer.valueOf(snapshot.getId()));
                    }
                }
            });
        }

        public void addId(int id) {
            this.ids.add(id);
        }
    }
}
