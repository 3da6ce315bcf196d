/*
 * Supplies float minimum and maximum limits, either computed for a given LayoutContext or as fixed
 * bounds.
 */
package unnamed;

public interface RangeLimits
{
    float getMaximum(final LayoutContext context);
    
    float getMinimum(final LayoutContext context);
    
    float getMaximumBound();
    
    float getMinimumBound();
}
