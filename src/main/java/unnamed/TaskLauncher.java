package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * mode decides how context, payload and target are cast; if they do not match, a
 * ClassCastException is thrown.
 */
public final class TaskLauncher implements ResultCallback {
   public final byte mode;
   public final Object context;
   public final Object payload;
   public final Action target;

   public TaskLauncher(Object context, Object payload, Action target, byte mode) {
      this.mode = mode;
      this.context = context;
      this.payload = payload;
      this.target = target;
   }

   @Override
   public final Object onResult(TaskContext launcher) {
      switch (this.mode) {
         case 0:
            ScopeContext ctx = (ScopeContext)this.context;
            CoroutineContext2 coroutineContext = (CoroutineContext2)this.payload;
            Action action = this.target;
            ScopeHolder holder = (ScopeHolder)action;
            JobElement job = (JobElement)ctx.get(JobKey.$$INSTANCE);
            JobRef log = new JobRef(job, (byte)10);
            TraceSink tracer = launcher.traceSink;
            // The trace sink is optional; when present, the record is made before the work starts.
            if (tracer != null) {
               tracer.record(log, Dispatchers2.INSTANCE);
            }

            return Launchers.launch(ExceptionUtils.scopeOf(ctx), null, coroutineContext, new ResumableTask(holder, launcher, null, (byte)14), 1);
         // Any mode other than 0 runs the provider on the executor and returns the payload at
         // once, without waiting. The same flag is shared by the cancel handler and the task.
         default:
            Executor executor = (Executor)this.context;
            String anonymous = (String)this.payload;
            ValueProvider provider = (ValueProvider)this.target;
            AtomicBoolean flag = new AtomicBoolean(false);
            CancelHandler r = new CancelHandler(flag, (byte)0);
            TraceSink traceSink = launcher.traceSink;
            if (traceSink != null) {
               traceSink.record(r, Dispatchers2.INSTANCE);
            }

            ExecutorTask rx = new ExecutorTask(flag, launcher, provider, (byte)0);
            executor.execute(rx);
            return anonymous;
      }
   }
}
