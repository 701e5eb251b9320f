package device;

/**
 * Interface to describe all the actions time source must implement
 */
public interface TimeSource {

    /**
     * Time in milliseconds
     *
     * @return time
     */
    long now();
}
