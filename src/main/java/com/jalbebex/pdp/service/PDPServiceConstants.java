package com.jalbebex.pdp.service;

/**
 * These strings and numbers are shared between the parties that exchange intents. Both sides must
 * use identical values, so changing one breaks matching on the other side.
 */
public class PDPServiceConstants {

	/**
	 * Both values are negative, and each marks a special case instead of a real request id.
	 */
	public final static class InternalId {
		/**
		 * Used to inform if no internal id is needed.
		 */
		public final static int INTERNAL_ID_NOT_SET = -1;
		/**
		 * Used to set internal id to event request.
		 */
		public final static int EVENT_ID = -2;
	}

	public final static class Extras {
		/**
		 * Extra tag for command name
		 */
		public final static String COMMAND_EXTRA = "COMMAND_EXTRA";
		/**
		 * Extra tag for control name
		 */
		public final static String CONTROL_EXTRA = "CONTROL_EXTRA";
		/**
		 * extra tag to intent with response from Master Resolver module
		 */
		public final static String RESPONSE_EXTRA = "RESPONSE_EXTRA";;
		/**
		 * Tag string for embedded event
		 */
		public static final String EVENT_EXTRA = "EVENT_EXTRA";
		/**
		 * Extra string tag for exception
		 */
		public static final String EXCEPTION_EXTRA = "EXCEPTION_EXTRA";
		/**
		 * Extra string tag for package name 
		 */
		public static final String PACKAGE_NAME_EXTRA = "PACKAGE_NAME_EXTRA";
		/**
		 * extra tag to send device SDK version information
		 */
		public final static String VERSION_EXTRA = "VERSION_EXTRA"; 
	}
	
	/**
	 * All action strings use the "com.jalbebex.pdp." prefix. Their extras are the keys in
	 * Extras.
	 */
	public final static class ServiceCommands {
		
		/**
		 * Command to start processing request
		 */
		public final static String COMMAND = "com.jalbebex.pdp.COMMAND";
		
		/**
		 * Command to start processing control request
		 */
		public final static String CONTROL = "com.jalbebex.pdp.CONTROL";
		/**
		 * command that intent with response from Master Resolver. 
		 */
		public final static String RESPONSE = "com.jalbebex.pdp.RESPONSE";
		/**
		 * Command to notify about new event
		 */
		public static final String EVENT = "com.jalbebex.pdp.EVENT";
		/**
		 * Command to report exception
		 */
		public static final String EXCEPTION = "com.jalbebex.pdp.EXCEPTION";
	}
	
	/**
	 * These actions use the "com.jalbebex.pdp.resolver." prefix. RESOLVER_PERMISSION is under a
	 * different prefix, and its value must match the permission name declared for it.
	 */
	public static class Resolver {
		/**
		 * command to notify Master Resolver module to start resolving process
		 */
		public final static String START_RESOLVING = "com.jalbebex.pdp.resolver.START_RESOLVING";
		/**
		 * Sent to notify about resolving result.
		 */
		public final static String RESOLVING_RESULT = "com.jalbebex.pdp.resolver.RESOLVING_RESULT";
		/**
		 * Command to inform that resolving process was completed. 
		 */
		public final static String RESOLVING_COMPLETED = "com.jalbebex.pdp.resolver.RESOLVING_COMPLETED";
		/**
		 * Permission used by service to send command to the PDP. 
		 */
		public static final String RESOLVER_PERMISSION = "com.jalbebex.miriza.master_resolver_permission";
		/**
		 * Used as extra to result command
		 */
		public static final String PDP_INSTALLED_APPS = "com.jalbebex.pdp.resolver.PDP_INSTALLED_APPS";
		
	}
}
