package edu.jalvadex.tcat.db.provider;

import java.sql.SQLException;

import javax.sql.DataSource;

/**
 * Supplies a {@link DataSource} for obtaining database connections.
 */
public interface DataSourceProvider {

    /**
     * Implementations report failure to supply a data source by throwing SQLException.
     */
    public DataSource getDataSource() throws SQLException;

}
