// Stand-in for io.realm.RealmConfiguration (Realm Java, native, won't load on a JVM): names the in-memory
// store a Realm opens.
package io.realm;

public class RealmConfiguration {

    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        // The store lives only as long as the process and its schema is the model classes
        // themselves, so there is never an old schema to migrate or delete.
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
