package com.calbezo.tamilnumerology;

/**
 * The manifest of consts.
 * 
 */
public final class Manifest {
	/**
	 * The list of permissions.
	 */
	public static final class permission {
		/**
		 * The name is the app package followed by ".permission.C2D_MESSAGE".
		 */
		public static final String C2D_MESSAGE = "com.calbezo.tamilnumerology.permission.C2D_MESSAGE";
	}
}
