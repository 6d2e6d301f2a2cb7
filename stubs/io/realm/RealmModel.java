// Stand-in for the database library's model marker: a record that the store keeps.
package io.realm;

public interface RealmModel {
}
