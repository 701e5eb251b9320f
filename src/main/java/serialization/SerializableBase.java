/*
 * Empty abstract base, so subclasses are java.io.Serializable without declaring it themselves.
 */
package serialization;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {
}
