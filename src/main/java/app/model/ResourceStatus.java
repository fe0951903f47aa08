/*
 * The three states a Resource can be in: success, error or loading.
 */
package app.model;

public enum ResourceStatus {

    SUCCESS,
    ERROR,
    LOADING;
}
