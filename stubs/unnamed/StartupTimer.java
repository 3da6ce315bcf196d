// Stand-in for the start-up timing Ktor's engine logs ('Application started in N seconds').
package unnamed;

public final class StartupTimer {
    public boolean firstStart = true;
    public long startMillis = System.currentTimeMillis();
}
