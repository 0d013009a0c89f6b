package edu.jalvadex.tcat.trc.search.solr;

import edu.jalvadex.tcat.trc.search.SearchException;

/**
 * Describes one indexed Solr field; FieldType ties the class from getType to the values
 * toSolrValue accepts.
 */
public interface SolrIndexField<FieldType>
{
   /**
    * Retrieves the name of the field.
    *
    * @return The field name.
    */
   public String getName();

   /**
    * Retrieves the type of the field.
    *
    * @return The field type.
    */
   public Class<FieldType> getType();

   /**
    * Converts a field value into its Solr representation.
    *
    * @param value The value to convert.
    * @return The value as stored in Solr.
    * @throws SearchException If the value cannot be converted.
    */
   public String toSolrValue(FieldType value) throws SearchException;
}
