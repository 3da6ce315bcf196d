/*
 * Wraps a single ktor PipelineContext in a final field set at construction.
 */
package unnamed;

import io.ktor.util.pipeline.PipelineContext;

public final class NonNullHolder {
   public final PipelineContext holder;

   public NonNullHolder(PipelineContext holder) {
      this.holder = holder;
   }

}
