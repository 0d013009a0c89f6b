/*
 * Holds one Properties instance, created empty on construction and reachable by subclasses through
 * the protected field.
 */
package edu.jalvadex.tcat.db.core;

import java.util.Properties;

public class AbstractDatasourcePropertiesBuilder {
	protected Properties properties;
	
	public AbstractDatasourcePropertiesBuilder() {
		properties = new Properties();
	}
	
	/**
	 * Returns the same instance rather than a copy, so callers' changes show up in this builder.
	 */
	public Properties getProperties() { return properties; }
}
