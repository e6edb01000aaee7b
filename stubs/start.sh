#!/usr/bin/env bash
# Starts the back end stand-in (stubs/server), then the app under Robolectric on the typed-command screen.
set -euo pipefail
cd "$(dirname "$0")/.."
# Builds only when a source, stand-in or build file is newer than the last build (its classpath file, written last).
if [ ! -f target/cp.txt ] || [ -n "$(find pom.xml sources-left-out.txt .mvn src/main stubs -newer target/cp.txt -print -quit)" ]; then
  rm -f target/cp.txt; mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt
fi
CP="target/classes:$(cat target/cp.txt)"
PORT=${PPZZ_PORT:-8787}
java -Dppzz.serverState="${PPZZ_DATA:-app-data}/server" -cp "$CP" server.ServerKt "$PORT" > target/server.log 2>&1 &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
for _ in $(seq 100); do grep -q listening target/server.log 2>/dev/null && break; sleep 0.1; done
java -Drobolectric.usePreinstrumentedJars=false -Dppzz.server="http://127.0.0.1:$PORT" \
  -Dppzz.data="${PPZZ_DATA:-app-data}" -Dppzz.device="${PPZZ_DEVICE:-phone}" -cp "$CP" launcher.LauncherKt
