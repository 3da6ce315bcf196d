package unnamed;

public class FtpsStatusFunction {
}
