#!/usr/bin/env bash
# Starts the app under Robolectric (its host here) and takes a person's actions from standard input:
#   ./start.sh [--send TYPE TEXT|FILE]      then one action a line: tap <id or text> | type <id> <text> | back | wait <ms>
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q -DskipTests test-compile >&2
cp=app/target/test-classes:app/target/classes:$(cat app/target/test-classpath.txt)
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED -cp "$cp" ralretia.tech.qrcode.LaunchKt "$@"
