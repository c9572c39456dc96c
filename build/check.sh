#!/usr/bin/env bash
# Compiles a snapshot of the work tree in a private folder (for developers working side by side):
#   bash build/check.sh [NAME] [MAVEN GOAL...]   (default goal: compile; output: errors only)
set -u
here=$(cd "$(dirname "$0")/.." && pwd)
name=${1:-default}; shift || true
dir=/tmp/check-$name
mkdir -p "$dir"
rsync -a --delete --exclude target --exclude .git "$here"/ "$dir"/
cd "$dir"
mvn -B -o "${@:-compile}" 2>&1 | grep -E '^(e: |\[ERROR\] /|.*error:|ERROR:)|\[exec\]|BUILD FAIL|Tests run:|FAIL' | grep -v '^\[ERROR\] 	at' | head -${LINES_MAX:-300}
