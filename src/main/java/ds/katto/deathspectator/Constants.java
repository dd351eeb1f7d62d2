/*
 * Supplies the single SLF4J logger, named deathspectator, that the mod writes to.
 */
package ds.katto.deathspectator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {

    public static final Logger LOG = LoggerFactory.getLogger("deathspectator");
}
