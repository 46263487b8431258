package dradelia.entity.extensionenum;

/**
 * Marker of the enums that a phase adds to the framework
 */
public interface ExtensionEnum {
}
