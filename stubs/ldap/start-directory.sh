#!/bin/sh
# Stand-in for the outside LDAP directory: starts UnboundID's in-memory directory server on
# loopback, port $1 (default 10389), seeded from directory.ldif. Stop it with Ctrl-C.
cd "$(dirname "$0")/../.." || exit 1
LIB=$(mktemp -d)
mvn -q -B -N dependency:copy -Dartifact=com.unboundid:unboundid-ldapsdk:7.0.6 -DoutputDirectory="$LIB" || exit 1
exec java -cp "$LIB/*" stubs/ldap/Directory.java stubs/ldap/directory.ldif "${1:-10389}"
