// Stand-in for the host tool's class of this name, written for this project from its callers.
package sopc_ptf;

/** Validator of one module: returns its messages (Strings for information, sopc_message objects). */
public interface sopc_validator_interface {
   Object validate_module(sopc_system theSystem, sopc_module theModule);
}
