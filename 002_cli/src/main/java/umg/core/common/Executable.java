package umg.core.common;

/**
 * A command-line program.
 */
public interface Executable {

    /**
     * Runs the program with its command-line arguments and returns its exit code.
     */
    int run(String[] args);
}
