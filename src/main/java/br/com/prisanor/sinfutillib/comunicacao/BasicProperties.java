/*
 * Holds one Properties reference for subclasses; it is null until setProperties stores one, with
 * no copy.
 */
package br.com.prisanor.sinfutillib.comunicacao;

import java.util.Properties;

public class BasicProperties {

    private Properties properties;

    public BasicProperties() {
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }
}
