package unnamed;

public class AdvanceEntity {
}
