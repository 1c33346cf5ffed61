#!/usr/bin/env bash
# Starts the app under Robolectric (the host here) against the stand-in API server on 127.0.0.1,
# then takes typed commands, one a line, from standard input or from the file named as $1.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile </dev/null
mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/start.classpath </dev/null >/dev/null
cp="target/start:target/test-classes:target/classes:$(cat target/start.classpath)"
mkdir -p target/start
javac -nowarn -d target/start -cp "$cp" start/AppHost.java
exec java -Drobolectric.usePreinstrumentedJars=false -Dstart.script="${1:-}" -Xmx3g -cp "$cp" AppHost
