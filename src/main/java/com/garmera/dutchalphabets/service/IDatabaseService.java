/*
 * Contract for a service that prepares database contents through one no-argument method.
 */
package com.garmera.dutchalphabets.service;

public interface IDatabaseService {
    void createDatabaseElements();
}
