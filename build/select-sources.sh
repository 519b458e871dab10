#!/usr/bin/env bash
# Copies the source files that the lists build/sources/*.txt name (glob patterns under src/main/java;
# a line starting with ! leaves matches out) into TARGET/selected, the directory the app compiles.
# A second argument, a comma-separated list of list files, compiles only those.
set -euo pipefail
shopt -s globstar nullglob
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
lists=("$root"/build/sources/*.txt)
if [ -n "${2:-}" ]; then IFS=, read -r -a lists <<< "$2"; lists=("${lists[@]/#/$root/}"); fi
out="$target/selected"
rm -rf "$out"; mkdir -p "$out"
cd "$root/src/main/java"
declare -A picked=()
excluded=()
while IFS= read -r line || [ -n "$line" ]; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -z "$line" ] && continue
  if [[ $line == !* ]]; then
    excluded+=("${line#!}")
  else
    for f in $line; do [ -f "$f" ] && picked[$f]=1; done
  fi
done < <(cat "${lists[@]}")
for pattern in "${excluded[@]}"; do
  for f in $pattern; do unset -v 'picked[$f]'; done
done
for f in "${!picked[@]}"; do printf '%s\0' "$f"; done | xargs -0 -r cp --parents -p -t "$out"
echo "selected ${#picked[@]} source files"
