#!/usr/bin/env bash
# Starts the program under Robolectric: `build/start.sh [ACTIVITY | action:NAME | URI]`.
# Prints the screen, the intent it routes to, and saves app/target/screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q install -DskipTests
mvn -B -q -pl app test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false -Dstart="${1:-}" \
  -Dsurefire.printSummary=false -DtrimStackTrace=false
