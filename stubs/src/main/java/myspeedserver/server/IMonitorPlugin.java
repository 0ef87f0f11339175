package myspeedserver.server;

/**
 * Stand-in for the monitoring server's plug-in API: the methods the server calls on a monitor
 * plug-in, which the real server hands in.
 */
public abstract class IMonitorPlugin {

	public abstract String getName();

	public abstract String getDisplayName();

	public abstract String getShortDisplayName();

	public abstract String getAgentTestFriendlyName();

	public abstract String getDescription();

	public abstract int getBuildNumber();

	public abstract int getMinRequiredServerVersion();

	public abstract DatabaseField[] getDatabaseFields();

	/**
	 * @return short Mask in which bit i set includes field i of getDatabaseFields() in the database
	 */
	public abstract short databaseMask();

	public abstract TestSpecConfigField[] getTestSpecConfigFields();
}
