package myspeedserver.server;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the monitoring server's part: loads a plug-in by its class name and prints what it
 * declares. Usage: MonitorServer pluginClass [name=value ...]
 */
public class MonitorServer {

	/** The version of this stand-in server. */
	public static final int SERVER_VERSION = 1;

	public static void main(String[] args) throws Exception {
		IMonitorPlugin plugin = (IMonitorPlugin) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		Map<String, String> values = new HashMap<>();
		for (int i = 1; i < args.length; i++) {
			String[] pair = args[i].split("=", 2);
			values.put(pair[0], pair.length > 1 ? pair[1] : "");
		}

		System.out.println("Plug-in: " + plugin.getName() + " (" + plugin.getDisplayName() + ", short "
				+ plugin.getShortDisplayName() + ", agent test " + plugin.getAgentTestFriendlyName() + ")");
		System.out.println("Description: " + plugin.getDescription());
		System.out.println("Build: " + plugin.getBuildNumber() + ", needs server version "
				+ plugin.getMinRequiredServerVersion() + " (this server: " + SERVER_VERSION + ")");
		if (plugin.getMinRequiredServerVersion() > SERVER_VERSION) {
			System.out.println("The plug-in needs a newer server.");
			System.exit(2);
		}

		short mask = plugin.databaseMask();
		System.out.println("Database fields (* = included when the database is built):");
		DatabaseField[] fields = plugin.getDatabaseFields();
		for (int i = 0; i < fields.length; i++) {
			boolean included = i < 16 && (mask & (1 << i)) != 0;
			System.out.println((included ? " * " : "   ") + i + " " + fields[i].getName() + " \""
					+ fields[i].getDisplayName() + "\" [" + fields[i].getUnits() + "] " + fields[i].getDescription());
		}

		System.out.println("Test configuration:");
		for (TestSpecConfigField field : plugin.getTestSpecConfigFields()) {
			String value = values.getOrDefault(field.getName(), field.getDefaultValue());
			System.out.println("   " + field.getName() + " (type " + field.getType() + ") = " + value);
		}
	}
}
