package unnamed;

public final class ResumableContinuation2 extends ContextualContinuation {
   public Object result;
   public int label;
   public final StateMachine2 driver;

   public ResumableContinuation2(StateMachine2 driver, ContinuationHandle completion) {
      super(completion);
      this.driver = driver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      StateMachine2 machine = this.driver;
      Object outcome = machine.run(0, this);
      return outcome;
   }
}
